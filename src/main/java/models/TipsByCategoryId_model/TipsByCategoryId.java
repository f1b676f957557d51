package models.TipsByCategoryId_model;

import models.news_events_model.NewsAndEvents;

// Same keys as news and events: Status, EnMessage, ArMessage and a List of tips.
public class TipsByCategoryId extends NewsAndEvents {
}
