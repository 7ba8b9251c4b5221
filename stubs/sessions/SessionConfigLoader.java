package sessions;

import coroutines.Continuation;

/** Stand-in for Firebase Sessions' SessionsSettings, under the name the sessions copy uses. */
public interface SessionConfigLoader {
    Object load(Continuation continuation);
}
