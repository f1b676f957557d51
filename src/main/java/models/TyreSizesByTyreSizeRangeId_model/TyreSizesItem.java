/*
 * Reply of GetTyreSizesByTyreSizeRangeId. Only its List of sizes is readable; the status fields
 * have no getters.
 */
package models.TyreSizesByTyreSizeRangeId_model;

import java.util.ArrayList;

public class TyreSizesItem {
    private String Status;
    private String EnMessage;
    private String ArMessage;
    private ArrayList<List> List;

    public ArrayList<List> getList() {
        return List;
    }
}
