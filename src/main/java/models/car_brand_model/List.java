package models.car_brand_model;

import java.util.ArrayList;

// A car brand and its models.
public class List {
    private String CarBrand;
    /**
     * Same name as its type; filled from the List key, one entry per model.
     */
    private ArrayList<List_> List;

    public String getCarBrand() {
        return CarBrand;
    }

    public ArrayList<List_> getList() {
        return List;
    }
}
