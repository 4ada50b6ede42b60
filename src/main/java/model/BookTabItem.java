package model;

/**
 * A tab or tile: its title and its drawable.
 */
public class BookTabItem {
    public String name;
    public int icon;

    public BookTabItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
