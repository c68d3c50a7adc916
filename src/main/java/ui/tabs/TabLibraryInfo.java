package ui.tabs;

/**
 * The Constant which provides the library information.
 */
public final class TabLibraryInfo {

    /**
     * The artifact's version
     */
    public static final String VERSION_NAME = "2.0.0";

    /**
     * The library package.
     */
    public static final String LIBRARY_PACKAGE = "com.ogaclejapan.smarttablayout.utils";

    /**
     * Whether this is a debug build.
     */
    public static final boolean DEBUG = false;

    /**
     * The Build flavor, in case Android Product Flavors are used.
     */
    public static final String FLAVOR = "";

    /**
     * The Build type.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * The version code.
     */
    public static final int VERSION_CODE = 18;

}
