/*
 * One car model name within a brand's list of models.
 */
package models.car_brand_model;

public class List_ {
    private String CarModel;

    public String getCarModel() {
        return CarModel;
    }
}
