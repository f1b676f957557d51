package models.fit_tyres_model;

import java.io.Serializable;
import java.util.ArrayList;

// One tyre family with its tyres.
public class List implements Serializable {
    /**
     * Serializable too, since it travels inside FitTyres in a Bundle.
     */
    private ArrayList<List_> List;

    public ArrayList<List_> getList() {
        return List;
    }
}
