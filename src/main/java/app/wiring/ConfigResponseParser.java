/*
 * Turns a ConfigResponse into a Result. It saves the misconfigured flag and the stored-info set
 * into the ConfigStore preferences, and maps the status and mode codes into first and second. It
 * builds an optional credential and queues one ExecuteTask on the AdHolder's executor for each
 * storage op with action 2 or 3. Bad codes raise ApiException. A second constructor instead reads
 * first and second as resource ids.
 */
package app.wiring;

import android.content.res.TypedArray;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.List;

import app.support.core.AdHolder;
import observer.RecordObserver;
import results.Result;
import settings.Config;
import tasks.ExecuteTask;

public final class ConfigResponseParser {
  public int first;
  public int second;
  public final Object context;
  public final Object response;

  public ConfigResponseParser(AdHolder context, ConfigResponse response) {
    first = 0;
    second = 1;
    this.context = context;
    this.response = response;
  }

  public Result handleResponse() {
    try {
      ConfigResponse response = (ConfigResponse) this.response;
      int status = response.responseStatus;
      // Status 8 is stored before validation, so the flag is saved even though status 8 goes on to
      // throw.
      boolean misconfigured = status == 8;
      AdHolder context = (AdHolder) this.context;
      ((ConfigStore) context.tertiary).preferences.edit().putBoolean("is_pub_misconfigured", misconfigured).apply();
      int statusIndex = status - 1;
      // Zero is not a valid status value.
      if (status == 0) {
        throw null;
      }
      // Status 2, 3 or 4 sets first to 3, 5 sets 2, and 6 sets 1; 7 and 8 throw ApiException with
      // codes 1 and 3. Status 1 or anything above 8 takes the default; for example status 5 gives
      // index 4, so first is 2.
      switch (statusIndex) {
        case 1:
        case 2:
        case 3:
          first = 3;
          break;
        case 4:
          first = 2;
          break;
        case 5:
          first = 1;
          break;
        case 6:
          throw new ApiException(
              1, "Invalid response from server: ".concat(String.valueOf((String) response.errorMessage)));
        case 7:
          throw new ApiException(
              3, "Publisher misconfiguration: ".concat(String.valueOf((String) response.errorMessage)));
        default:
          throw new ApiException(1, "Invalid response from server.");
      }

      int mode = response.responseMode;
      int modeIndex = mode - 1;
      if (mode == 0) {
        throw null;
      }
      // Mode 2 gives index 1, so second is 3; mode 3 gives index 2, so second is 2; any other
      // nonzero mode throws.
      if (modeIndex != 1) {
        if (modeIndex != 2) {
          throw new ApiException(1, "Invalid response from server.");
        }
        second = 2;
      } else {
        second = 3;
      }

      String credentialValue = response.credentialValue;
      Credential credential;
      // A credential exists only when the value is non-null; its name is passed as is and may be
      // null.
      if (credentialValue == null) {
        credential = null;
      } else {
        String credentialName = (String) response.credentialName;
        credential = new Credential(credentialName, credentialValue);
      }

      List<String> newStored = (List<String>) response.storedInfo;
      // Duplicates in the list collapse, and the set replaces the whole previous stored_info
      // entry.
      HashSet<String> stored = new HashSet<>(newStored);
      ((ConfigStore) context.tertiary)
          .preferences.edit()
          .putStringSet("stored_info", stored)
          .apply();

      for (StoredOp op : (List<StoredOp>) response.storageOps) {
        int action = op.action;
        int actionIndex = action - 1;
        if (action == 0) {
          throw null;
        }
        String operation;
        // Action 1 and actions above 3 leave operation null, so no task is queued for them.
        if (actionIndex != 0) {
          if (actionIndex == 1) {
            operation = "write";
          } else if (actionIndex == 2) {
            operation = "clear";
          } else {
            operation = null;
          }
        } else {
          operation = null;
        }

        if (operation != null) {
          String key = op.key;
          // Each task notifies the AdHolder's secondary observer and runs on the primary executor.
          Listener[] listeners = {(RecordObserver) context.secondary};
          TaskExecutor taskExecutor = (TaskExecutor) context.primary;
          ExecuteTask task = new ExecuteTask(operation, key, listeners, 2);
          taskExecutor.executor.execute(task);
        }
      }

      int resultStatus = first;
      int resultMode = second;
      Result result = new Result(0);
      result.status = resultStatus;
      result.mode = resultMode;
      result.credential = credential;
      return result;
    } catch (Throwable undeclared) {
      // The original throwable, ApiException included, reaches the caller unchanged; the throw
      // keyword only ends this path, since sneakyThrow never returns.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Here context is an empty SparseArray, and first and second hold resource ids at attribute
   * indexes 28 and 52, defaulting to 0.
   */
  public ConfigResponseParser(Config config, RecordObserver observer) {
    this.context = new SparseArray<>();
    this.response = config;
    TypedArray array = (TypedArray) observer.attributes;
    first = array.getResourceId(28, 0);
    second = array.getResourceId(52, 0);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked under erasure, so any throwable escapes without being wrapped.
    throw (T) thrown;
  }
}
