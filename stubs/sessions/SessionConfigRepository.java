package sessions;

import coroutines.Continuation;

/** Stand-in for Firebase Sessions' RemoteSettings, under the name the sessions copy uses. */
public interface SessionConfigRepository {
    Object fetchConfigs(Continuation continuation);
}
