// Stand-in for the in-app messaging object that l_2's provider makes (not served): nothing of it is used.
package a9;

public final class k_2 {
}
