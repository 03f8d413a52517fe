/*
 * Lists the TSP environments, each naming two config.json key prefixes: one for the server address
 * and one for the certificate file name. It also holds the envType suffix constants that are
 * appended to those prefixes. For example, GAMMA with suffix "_x2" gives the keys "gamma_addr_x2"
 * and "gamma_cert_file_x2".
 */
package com.huawei.business.basebiz;

/**
 * Used to configure TSP access environment parameters.
 */
public enum IvcsEnv {
    /**
     * 研发环境
     */
    GAMMA("gamma_addr", "gamma_cert_file"),

    PRODUCT("product_addr", "product_cert_file"),

    /**
     * 商用环境
     */
    COMMERCIAL("commercial_addr", "commercial_cert_file");

    /**
     * IvcsSdkManager.init joins this prefix with envType to find the base URL, and initDKSecret
     * compares it to tell the environments apart.
     */
    private final String addrKey;
    private final String certFileNameKey;

    IvcsEnv(String addrKey, String certFileNameKey) {
        this.addrKey = addrKey;
        this.certFileNameKey = certFileNameKey;
    }

    /**
     * 打包工程参数
     */
    public static final String ENV_TSP_AVATAR_DEFAULT = "";
    public static final String ENV_TSP_SAIC = "saic";
    public static final String ENV_TSP_X6 = "x6";
    public static final String ENV_TSP_X4 = "x4";
    public static final String ENV_TSP_X2 = "x2";
    public static final String ENV_TSP_X1 = "";

    /**
     * IAS SDK
     */
    public interface ENV_TSP_IAS_SDK {
        String AVATAR_LAND = "_avatar_land";
        String X4 = "_x4";
        String X2 = "_x2";
        String X1 = "_x1";
    }

    /**
     * 海外环境
     */
    public interface ENV_TSP_AVATAR_OVERSEAS {
        String ASEAN = "_ase";
        String EuropeanUnion = "_eur";
    }

    /**
     * 海外环境
     */
    public interface ENV_TSP_SERES_OVERSEAS {
        String SGP = "_sgp";
        String SA = "_sa";
    }

    public String getAddrKey() {
        return addrKey;
    }

    public String getCertFileNameKey() {
        return certFileNameKey;
    }
}
