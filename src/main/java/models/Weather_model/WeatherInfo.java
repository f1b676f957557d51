package models.Weather_model;

// The forecast service's answer; only its current conditions are read.
public class WeatherInfo {
    /**
     * Null when the answer lacks the currently key, so callers must check.
     */
    private Currently currently;

    public Currently getCurrently() {
        return currently;
    }
}
