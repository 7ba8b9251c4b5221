package output;

/** Stand-in for Jackson's JsonGenerator (pretty printer and feature overrides), under the name the app/serialization copy uses. */
public class OutputWriter {
    public Printer printer;
    public int features;

    public void overrideFeatures(int values, int mask) {
        features = (features & ~mask) | (values & mask);
    }
}
