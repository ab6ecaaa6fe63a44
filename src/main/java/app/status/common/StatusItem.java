package app.status.common;

/**
 * One status and the category it belongs to, as showsjs.php gives them.
 */
public class StatusItem {
    public String category;
    public String text;

    public StatusItem(String category, String text) {
        this.category = category;
        this.text = text;
    }
}
