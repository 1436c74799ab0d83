// Stand-in for the analytics connector interface (firebase-measurement-connector's AnalyticsConnector has eight abstract methods; the test makes an empty one).
package v6;

public interface a_2 {
}
