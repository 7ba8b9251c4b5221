package app.json.objectid;

/** Stand-in for Jackson's ObjectIdGenerator, under the name the app/json copy uses. */
public abstract class IdGenerator {
}
