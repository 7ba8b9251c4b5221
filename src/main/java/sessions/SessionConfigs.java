/*
 * Immutable value holding cached session settings: an enabled flag, a sampling rate, a restart
 * timeout, a cache duration and the time the cache was updated. Each field is a boxed type and may
 * be null. equals compares all five fields in order through Preconditions.equal, hashCode combines
 * them with the multiply-by-31 scheme, and toString lists them.
 */
package sessions;

import app.reflect.Preconditions;

/**
 *
 * session 配置缓存
 */
public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double samplingRate;
    public final Integer restartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    /**
     * Values are stored as given. The boxed types are immutable, so no copies are needed.
     */
    public SessionConfigs(Boolean sessionEnabled, Double samplingRate, Integer restartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.samplingRate = samplingRate;
        this.restartTimeout = restartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs otherSessionConfigs = (SessionConfigs) other; //cast
        //比较所有字段
        if (!Preconditions.equal(this.sessionEnabled, otherSessionConfigs.sessionEnabled)) {
            return false;
        }
        if (!Preconditions.equal(this.samplingRate, otherSessionConfigs.samplingRate)) {
            return false;
        }
        if (!Preconditions.equal(this.restartTimeout, otherSessionConfigs.restartTimeout)) {
            return false;
        }
        if (!Preconditions.equal(this.cacheDuration, otherSessionConfigs.cacheDuration)) {
            return false;
        }
        if (!Preconditions.equal(this.cacheUpdatedTime, otherSessionConfigs.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null field adds 0. For example, if only sessionEnabled is true, its hash 1231 is
        // multiplied by 31 four times, giving 1136854351; larger sums wrap silently in int
        // arithmetic.
        int result = sessionEnabled == null ? 0 : sessionEnabled.hashCode();
        result = result * 31 + (samplingRate == null ? 0 : samplingRate.hashCode());
        result = result * 31 + (restartTimeout == null ? 0 : restartTimeout.hashCode());
        result = result * 31 + (cacheDuration == null ? 0 : cacheDuration.hashCode());
        result = result * 31 + (cacheUpdatedTime == null ? 0 : cacheUpdatedTime.hashCode());
        return result;
    }

    public String toString() { //打印
        // samplingRate and restartTimeout are printed as sessionSamplingRate and
        // sessionRestartTimeout.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
