/*
 * Language choices, each pairing an int value with a language tag. The value is what
 * EnumCodeMatcher compares against for any kind other than 0.
 */
package app.theme;

public enum AppLanguage {
    /**
     * System carries a null languageTag, so code reading the tag must handle null for this
     * constant.
     */
    System(Integer.valueOf(371625), (String) null),
    af(Integer.valueOf(109768), "af"),
    am(Integer.valueOf(138497), "am"),
    ar(Integer.valueOf(201546), "ar"),
    az(Integer.valueOf(258673), "az"),
    be(Integer.valueOf(307192), "be"),
    bg(Integer.valueOf(316285), "bg"),
    bn(Integer.valueOf(401396), "bn"),
    bs(Integer.valueOf(412593), "bs"),
    ca(Integer.valueOf(470813), "ca"),
    cs(Integer.valueOf(512094), "cs"),
    da(Integer.valueOf(549672), "da"),
    de(Integer.valueOf(601837), "de"),
    el(Integer.valueOf(619452), "el"),
    en(Integer.valueOf(701583), "en"),
    es(Integer.valueOf(713298), "es"),
    et(Integer.valueOf(728564), "et"),
    eu(Integer.valueOf(781493), "eu"),
    fa(Integer.valueOf(807265), "fa"),
    fi(Integer.valueOf(819634), "fi"),
    fr(Integer.valueOf(825713), "fr"),
    gl(Integer.valueOf(840167), "gl"),
    gu(Integer.valueOf(902356), "gu"),
    hi(Integer.valueOf(914325), "hi"),
    hr(Integer.valueOf(967215), "hr"),
    hu(Integer.valueOf(109453), "hu"),
    hy(Integer.valueOf(123598), "hy"),
    in(Integer.valueOf(130946), "in"),
    is(Integer.valueOf(149572), "is"),
    it(Integer.valueOf(158634), "it"),
    iw(Integer.valueOf(174298), "iw"),
    ja(Integer.valueOf(182364), "ja"),
    ka(Integer.valueOf(197365), "ka"),
    kk(Integer.valueOf(203948), "kk"),
    km(Integer.valueOf(219753), "km"),
    kn(Integer.valueOf(231596), "kn"),
    ko(Integer.valueOf(248673), "ko"),
    ky(Integer.valueOf(269731), "ky"),
    lo(Integer.valueOf(287314), "lo"),
    lt(Integer.valueOf(294756), "lt"),
    lv(Integer.valueOf(309472), "lv"),
    mk(Integer.valueOf(318527), "mk"),
    ml(Integer.valueOf(329456), "ml"),
    mn(Integer.valueOf(340821), "mn"),
    mr(Integer.valueOf(365124), "mr"),
    ms(Integer.valueOf(371582), "ms"),
    my(Integer.valueOf(381964), "my"),
    nb(Integer.valueOf(397154), "nb"),
    ne(Integer.valueOf(408573), "ne"),
    nl(Integer.valueOf(429571), "nl"),
    or(Integer.valueOf(438765), "or"),
    pa(Integer.valueOf(450137), "pa"),
    pl(Integer.valueOf(467295), "pl"),
    pt(Integer.valueOf(479316), "pt"),
    ro(Integer.valueOf(509847), "ro"),
    ru(Integer.valueOf(518236), "ru"),
    si(Integer.valueOf(534671), "si"),
    sk(Integer.valueOf(549821), "sk"),
    sl(Integer.valueOf(567412), "sl"),
    sq(Integer.valueOf(580631), "sq"),
    sr(Integer.valueOf(612934), "sr"),
    sv(Integer.valueOf(629743), "sv"),
    sw(Integer.valueOf(642835), "sw"),
    ta(Integer.valueOf(651784), "ta"),
    te(Integer.valueOf(670425), "te"),
    th(Integer.valueOf(684931), "th"),
    tl(Integer.valueOf(701254), "tl"),
    tr(Integer.valueOf(719386), "tr"),
    uk(Integer.valueOf(726415), "uk"),
    ur(Integer.valueOf(739586), "ur"),
    uz(Integer.valueOf(751843), "uz"),
    vi(Integer.valueOf(769412), "vi"),
    zh(Integer.valueOf(784236), "zh"),
    zu(Integer.valueOf(790654), "zu");

    /**
     * Lookup by code through matches relies on each constant's value being distinct. A repeated
     * value would match more than one constant.
     */
    private final int value;
    public final String languageTag;

    /**
     * The Integer argument is unboxed into the int field, so a null argument would throw
     * NullPointerException. Every constant shown passes a non-null value.
     */
    AppLanguage(Integer stringRes, String languageTag) {
        this.value = stringRes;
        this.languageTag = languageTag;
    }

    /**
     * Static and code-first so EnumCodeMatcher can call it per element. A null lang throws
     * NullPointerException.
     */
    public static boolean matches(int code, AppLanguage lang) {
        return lang.value == code;
    }

    public final int getValue() {
        return value;
    }
}
