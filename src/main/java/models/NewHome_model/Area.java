package models.NewHome_model;

// The area nested in home_model.DealerLocators; the app reads none of its keys.
public class Area {
}
