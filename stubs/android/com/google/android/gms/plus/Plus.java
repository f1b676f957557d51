// Stand-in for Google+ sign-in's Plus: answers the stand-in account of a connected client.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.model.people.Person;

public final class Plus {

    public static final Object API = new Object();
    public static final Account AccountApi = new Account();
    public static final People PeopleApi = new People();

    public static final class Account {

        public void clearDefaultAccount(GoogleApiClient client) {
            // The stand-in account is fixed: nothing to forget.
        }

        public String getAccountName(GoogleApiClient client) {
            return client.isConnected() ? "sam.roadley@example.com" : null;
        }
    }

    public static final class People {

        public Person getCurrentPerson(GoogleApiClient client) {
            return client.isConnected() ? new Person("gp-10001", "Sam Roadley",
                    "http://tyreservice.example/images/avatar.png", 0, "en") : null; // gender 0: male
        }
    }
}
