package models.fit_tyres_model;

import java.io.Serializable;

// The family nested in a tyre; the app reads none of its keys.
public class TyreFamily_ implements Serializable {
}
