/*
 * Holds one tyre aspect ratio string as the element type of the AspectRatios list; the value is
 * stored and returned unchanged, without parsing.
 */
package models.aspect_ratios_model;

public class List {
    private String TyreAspectRatio;

    /**
     * 
     * @return
     *     The TyreAspectRatio
     */
    public String getTyreAspectRatio() {
        return TyreAspectRatio;
    }

    /**
     * 
     * @param TyreAspectRatio
     *     The TyreAspectRatio
     */
    public void setTyreAspectRatio(String TyreAspectRatio) {
        this.TyreAspectRatio = TyreAspectRatio;
    }
}
