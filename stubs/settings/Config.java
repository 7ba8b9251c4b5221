package settings;

/** Stand-in for the styled-attributes config that app.wiring.ConfigResponseParser's second constructor holds. */
public class Config {
}
