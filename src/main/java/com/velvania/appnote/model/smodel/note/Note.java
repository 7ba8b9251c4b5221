/*
 * Gson model of a stored note whose content wraps a JSON string in property. NoteContent parses
 * that string once into a string map on first use and caches it, and ContentMap.getValue converts
 * single entries to the requested boxed type.
 */
package com.velvania.appnote.model.smodel.note;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class Note {

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private NoteContent content;
    @SerializedName("type")
    private Integer type;
    @SerializedName("order")
    private Integer order;
    @SerializedName("file")
    private NoteFile file;
    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("created_at")
    private Date createdAt;

    public final NoteFile getFile() {
        return file;
    }

    public final String getId() {
        return id;
    }

    public final NoteContent getContent() {
        return content;
    }

    public final String getTitle() {
        return title;
    }

    public final Date getUpdatedAt() {
        return updatedAt;
    }

    public static class NoteFile{
        @SerializedName("file_name")
        private String fileName;
        @SerializedName("path")
        private String path;
        @SerializedName("disk")
        private String disk;
        @SerializedName("url")
        private String url;

        public final String getUrl() {
            return url;
        }
    }

    public static class NoteContent {
        @SerializedName("property")
        private String property;

        public NoteContent() {}

        public NoteContent(String property) {
            this.property = property;
        }

        public final String getProperty() {
            return property;
        }

        /**
         * Transient, so Gson neither writes nor reads this cache when a note is serialized.
         */
        public transient ContentMap parsedContent;


        public static class ContentMap {
            public final HashMap<String, String> values;

            /**
             * A malformed or null property leaves the map empty: fromJson fails or returns null,
             * putAll then throws, and the exception is ignored.
             */
            public ContentMap(String property) {
                values = new HashMap<>();
                try {
                    Gson gson = new Gson();
                    Type type = new NoteContentTypeToken().getType();
                    values.putAll(gson.fromJson(property, type));
                } catch (Exception ignored) {}
            }

            /**
             * Returns null for missing keys, unsupported classes and values that fail to parse,
             * e.g. {"pinned":"true"} gives TRUE for Boolean.class, while "abc" asked as
             * Integer.class or any Double.class request gives null.
             */
            public final Object getValue(Class getClass, String key){
                String value = values.get(key);
                if (value==null) return null;
                try {
                    if (getClass == String.class) {
                        return getClass.cast(value);
                    }
                    if (getClass == Boolean.class) {
                        return getClass.cast(Boolean.valueOf(value));
                    }
                    if (getClass == Integer.class) {
                        return getClass.cast(Integer.valueOf(value));
                    }
                    if (getClass == Long.class) {
                        return getClass.cast(Long.valueOf(value));
                    }
                    if (getClass == Float.class) {
                        return getClass.cast(Float.valueOf(value));
                    }
                }catch (Exception x){
                    return null;
                }
                return null;
            }

        }

        /**
         * Lazy and unsynchronized; property has no setter, so the cached map stays matched to it.
         */
        public final ContentMap getParsedContent() {
            if (parsedContent == null) {
                parsedContent = new ContentMap(property);
            }
            return parsedContent;
        }

    }

}
