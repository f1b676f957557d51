package models.fit_tyres_model;

import java.io.Serializable;
import java.util.ArrayList;

// Goes into a Bundle, so it and all it holds are Serializable.
public class FitTyres implements Serializable {
    /**
     * The answer to FitTyres, SearchTyres and SearchTyresByRimSize alike.
     */
    private String Status;
    private String EnMessage;
    private String ArMessage;
    private ArrayList<List> List;

    public ArrayList<List> getList() {
        return List;
    }
}
