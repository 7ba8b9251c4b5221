// Stand-in for play-services-measurement's consent source (zzai): compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public enum ConsentStatus {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
