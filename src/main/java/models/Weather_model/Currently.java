/*
 * Current conditions from GetWeather: a summary text and a boxed Double temperature, which can be
 * null.
 */
package models.Weather_model;

public class Currently {
    private String summary;
    private Double temperature;

    public String getSummary() {
        return summary;
    }

    public Double getTemperature() {
        return temperature;
    }
}
