package com.lorvodex.login.manager;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvodex.login.services.LoginServices;
import com.lorvodex.net.api.XhsApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads the phone's contacts (name and number) for the login flow's friend suggestions, as the
 * "contacts" field of LoginServices.uploadContacts; started once the contacts permission is granted.
 */
public class UploadContactService extends IntentService {
    public UploadContactService() {
        super("UploadContactService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        JsonArray contacts = new JsonArray();
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                JsonObject contact = new JsonObject();
                contact.addProperty("name", cursor.getString(0));
                contact.addProperty("phone", cursor.getString(1));
                contacts.add(contact);
            }
        } catch (SecurityException e) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("contacts", contacts.toString());
        XhsApi.getJarvisApi(LoginServices.class).uploadContacts(params).blockingSubscribe(result -> {
        }, error -> {
        });
    }
}
