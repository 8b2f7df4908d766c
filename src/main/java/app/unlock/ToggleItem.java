package app.unlock;

/**
 * Model class for a toggle item.
 * <p>The class holds a {@code title} and a boolean {@code enabled} value.</p>
 */
public class ToggleItem {

    /**
     * The label of the toggle item.
     */
    public String title;

    /**
     * The current state of the toggle.
     * {@code true} means the toggle is enabled (on), {@code false} means disabled (off).
     */
    public Boolean enabled;

    /**
     * Constructs a {@code ToggleItem} with the given title and enabled state.
     *
     * @param title   Label.
     * @param enabled Initial enabled state.
     */
    public ToggleItem(String title, Boolean enabled) {
        // Both values are stored exactly as given, so a null title or a null enabled is accepted
        // here and by the setters.
        this.title = title;
        this.enabled = enabled;
    }

    /**
     * Gets the current enabled state.
     *
     * @return {@code true} if enabled, {@code false} otherwise.
     */
    public Boolean getEnabled() {
        // Returns the boxed value, which may be null; unboxing it into a primitive boolean then
        // throws NullPointerException.
        return enabled;
    }

    /**
     * Gets the title of the toggle item.
     *
     * @return The title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the enabled state.
     *
     * @param enabled The new enabled state.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Updates the title.
     *
     * @param title New title.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
