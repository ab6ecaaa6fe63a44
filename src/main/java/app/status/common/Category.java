package app.status.common;

/**
 * One status category, as showcategory.php names it.
 */
public class Category {
    public String name;

    public Category(String name) {
        this.name = name;
    }
}
