/*
 * Describes the app user with an id, gender, age and keywords, built through Builder and turned
 * into JSON by toJson. The getters return a copy of the keywords array.
 */
package com.xy.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
    private final String id;
    private final Gender gender;
    private final int age;
    private final String[] keywords;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Gender is sent as its enum ordinal, so reordering the Gender constants changes the numbers
     * sent. In org.json, putting null removes the key, so a null id, gender or keywords array
     * leaves that key out, while an unset age is sent as 0.
     */
    JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", this.id);
        obj.put("gender", this.gender == null ? null : Integer.valueOf(this.gender.ordinal()));
        obj.put("age", this.age);
        obj.put("keywords", JSONObject.wrap(this.keywords));
        return obj;
    }

    public int getAge() {
        return this.age;
    }

    public Gender getGender() {
        return this.gender;
    }

    public String getId() {
        return this.id;
    }

    public String[] getKeywords() {
        return this.keywords == null ? null : this.keywords.clone();
    }

    private User(String id, Gender gender, int age, String[] keywords) {
        this.id = id;
        this.gender = gender;
        this.age = age;
        this.keywords = keywords;
    }

    public static final class Builder {
        private String id;
        private Gender gender;
        private int age;
        private String[] keywords;

        /**
         * The Builder can be reused; each build takes the field values current at that moment.
         */
        public User build() {
            return new User(this.id, this.gender, this.age, this.keywords);
        }

        /**
         * Assigning the Integer to the int field unboxes it, so passing null throws
         * NullPointerException.
         */
        public Builder setAge(Integer age) {
            this.age = age;
            return this;
        }

        public Builder setGender(Gender gender) {
            this.gender = gender;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setKeywords(String... tags) {
            this.keywords = tags;
            return this;
        }
    }
}
