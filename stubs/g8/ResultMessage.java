// Stand-in for a piece of the consent SDK (not served here): the error a consent request reports.
package g8;

public final class ResultMessage {
    public final String text;

    public ResultMessage(String text) {
        this.text = text;
    }
}
