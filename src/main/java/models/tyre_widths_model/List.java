/*
 * Holds one tyre width, kept as a string, as a single entry in the TyreWidths list.
 */
package models.tyre_widths_model;

public class List {
    private String TyreWidth;

    public String getTyreWidth() {
        return TyreWidth;
    }

    public void setTyreWidth(String tyreWidth) {
        TyreWidth = tyreWidth;
    }
}
