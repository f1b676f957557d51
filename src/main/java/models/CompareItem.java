/*
 * An empty type with no fields or methods, only the implicit constructor.
 */
package models;

public class CompareItem {
}
