// Stand-in for the in-app message action (not served): compared by its action URL.
package a9;

import java.util.Objects;

public final class Action {
    public final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Action && Objects.equals(actionUrl, ((Action) o).actionUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(actionUrl);
    }
}
