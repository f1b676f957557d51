/*
 * One navigation drawer row holding a title, a descreption text and an icon resource id. The
 * values are set in the constructor and only read afterwards.
 */
package models;

public class NavDrawerItem {

    private String title;
    private String descreption;
    private int icon;

    public NavDrawerItem(String title, String descreption, int icon) {
        this.title = title;
        this.descreption = descreption;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescreption() {
        return descreption;
    }

    public int getIcon() {
        return icon;
    }
}
