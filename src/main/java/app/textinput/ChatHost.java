package app.textinput;

/**
 * Receives the tap that ActionClickListener2 hands on for every kind other than 0 and 1.
 */
public interface ChatHost {

    /**
     * Called on the main thread for each click on the view the listener is set on.
     */
    void handleClick();
}
