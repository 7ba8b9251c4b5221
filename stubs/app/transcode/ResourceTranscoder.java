// Stand-in for Glide's ResourceTranscoder, under the name the tree uses (app/support/core/AdHolder.kt).
package app.transcode;

import app.engine.Resource;
import app.load.Options;

public interface ResourceTranscoder {
    Resource transcode(Resource resource, Options options);
}
