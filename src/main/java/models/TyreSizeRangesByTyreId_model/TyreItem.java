/*
 * Reply of GetTyreSizeRangesByTyreId. The status fields have no getters; only the list of size
 * ranges is readable.
 */
package models.TyreSizeRangesByTyreId_model;

import java.util.ArrayList;

public class TyreItem {
    private String Status;
    private String EnMessage;
    private String ArMessage;
    private ArrayList<List> List;

    public ArrayList<List> getList() {
        return List;
    }
}
