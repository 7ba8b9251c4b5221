package records;

import app.coroutines.impl.Stage;

/** Stand-in for a kotlinx.coroutines.flow operator (a suspend run(collector, continuation)), under the name the app/coroutines copy uses. */

public interface RecordBuilder extends Stage {
}
