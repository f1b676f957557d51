/*
 * Holds one rim size, kept as a string, as a single entry in the RimSize list.
 */
package models.rim_size_model;

public class List {
    private String TyreRimSize;

    public String getTyreRimSize() {
        return TyreRimSize;
    }

    public void setTyreRimSize(String tyreRimSize) {
        TyreRimSize = tyreRimSize;
    }
}
