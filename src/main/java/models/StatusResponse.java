/*
 * Reply of PostInquiry: Status, EnMessage and ArMessage, with no getters.
 */
package models;

public class StatusResponse {
    private String Status;
    private String EnMessage;
    private String ArMessage;
}
