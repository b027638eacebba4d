/*
 * Holds the values of one request as public boxed fields, Integer for numbers and String for the
 * rest. With the default Gson that ApiClient registers, a null field is left out of the JSON, so a
 * body carries only the keys its caller filled. Integer fields become JSON numbers and String
 * fields JSON strings. Each setter writes one field and nothing more, and only part of the fields
 * have one.
 */
package com.vallaren.unlimited.earnmoney.Models;

/**
 * The body of every server call. Gson writes each field that is set under its own name: each endpoint
 * has its own key for the same value (user id, app version, open counters ...), see the callers.
 * Screens fill it either with the setters or with the fields themselves.
 */
public class RequestModel {
    /**
     * ADMKLOM and aDMKLOM are two separate JSON keys, because Gson takes the field name with its
     * case; setADMKLOM fills only the upper-case one, and aDMKLOM is filled only by assigning the
     * field.
     */
    public Integer ADMKLOM;
    public Integer aDMKLOM;
    public Integer AH2WPA2;
    public Integer AH5HAZ4;
    public Integer AP5FXC4;
    /**
     * A String set to "" is still written, as "BA6SAS7":"", while null drops the key; the text "3"
     * is sent as a JSON string, not as the number an Integer field would give.
     */
    public String BA6SAS7;
    public String BB5KBX4;
    public String BC4YEC1;
    /**
     * Every field whose name starts with a lower-case letter, image1 aside, has no setter, so
     * callers fill it by assigning the field directly.
     */
    public Integer bF6UCD3;
    public String BK2SBD8;
    public String BK9CXL6;
    public String BO2OTL6;
    public String BO2ZQE1;
    public String BT5PVL8;
    public String BU7RZT0;
    public String BZ7OIH6;
    public String CC0UBH4;
    public String CE1FIK8;
    public String CFT7YR5Y;
    public String CH7ORH0;
    public String CI0VGY8;
    public String CJ5XQR9;
    /**
     * A boxed Integer rather than an int: left unset it stays null and its key is dropped, while
     * setCN6YVF2(0) still sends "CN6YVF2":0, so zero and absent make different bodies.
     */
    public Integer CN6YVF2;
    public Integer CO2JQD7;
    public String CS9URA1;
    public String CU6NMY5;
    public String cV2XQJ3;
    public String CX3FLI2;
    public String D56YTG;
    public String DE3ZET1;
    public String DE7WUI3;
    public String DFT645HHH;
    public String DGGFDGDH;
    public String DNHFTYURT;
    public Integer DO4OEF1;
    public String DQ4DPP1;
    public String DR6HHJ;
    public Integer DS9GFT6;
    public String DSGGSSFG;
    public String DT9QFT8;
    public String dYU66T;
    public String EI0OWP1;
    public Integer EJ0GHI4;
    public String EN2UGP8;
    public String ET5FTU5;
    public String EW0SIH6;
    public String eW8EDZ7;
    public Integer f35YT35;
    public String FC7NFA8;
    public String FDGFDGF;
    public Integer FDTRY456HH;
    public String FE3YVR2;
    public String FI7DTI7;
    public String FK7GJY3;
    public String FS7EOS2;
    public String FV7ZYP5;
    public String FY8NTY8;
    public String GA6AVT2;
    public String gC5ZAC7;
    public Integer GFD56GHG;
    public String GFGFW;
    public String GM3HFC5;
    public Integer gT64YTG;
    public String gV5BIR0;
    public String H456RFHGGF;
    public String HC7WWL8;
    public String HD2JNE6;
    public String HF56YHH;
    public String HF654GFHFGH;
    public String HFCGH54G;
    public String HH2TZB6;
    public Integer HJJ56H;
    public Integer HJRDT4RT;
    public String HO5CBY8;
    public String HRT646HGF;
    public String HS1WWN5;
    public String HT1GAF4;
    public String ID2HWL8;
    public String IL8SGA8;
    public String iM2IWP5;
    /**
     * The JSON key is image1 as written; setImage1 follows the bean naming and writes this field.
     */
    public String image1;
    public String IR9ELU9;
    public String IT9VGI4;
    public String IU2TRE2;
    public String IX5JFC9;
    public String IY8BSG7;
    public String JC2JCU0;
    public Integer JC5KGH2;
    public String JT0DTS8;
    public String JT0HIX0;
    public String JT0QLN4;
    public String JT7JHH7;
    public Integer KC3SXK2;
    public Integer KE3KIS1;
    public String KK0HRL5;
    public String KK4VHQ2;
    public String KW8MKP8;
    public String KX3SMI9;
    public String KX9VAT5;
    public String KY0YUG5;
    public String LF3CUH8;
    public String LI1GUI3;
    public String LI5NMN1;
    public String LJ0KXO7;
    public String lL5TCC5;
    public Integer LO0YDI3;
    public String LR2DTD8;
    public String LS4NLG9;
    public String LW7YAV5;
    public String MA6PZN2;
    public String MR3LDG3;
    public String MV1JZW8;
    public Integer MV9GPY9;
    public String MW9VNA4;
    public String ND4PZY5;
    public String ND6HIQ7;
    public String NF9ARY6;
    public String NI6QET8;
    public String NP5WOC5;
    public String NQ3DUT1;
    public String NT1DYZ1;
    public String NU0XTO7;
    public String NY5RGR0;
    public String NZ4KOA4;
    public String OA2RJO9;
    public String OC7KEG9;
    public Integer OD5PAT5;
    public String OE6LQR2;
    public String OF1DKW0;
    public Integer OG8DBU4;
    public String OH1BTN5;
    public Integer oH6CON2;
    public String OM6XZY3;
    public String OP9QIN7;
    public String OQ1UBB3;
    public String OS1TSA5;
    public Integer OT3ZXE3;
    public String OY4HQZ6;
    public String OZ7CXN5;
    public String PC9FWX6;
    /**
     * PLDFDKFDS and pLDFDKFDS are distinct keys that differ only in the case of the first letter;
     * each one is sent only when set.
     */
    public Integer PLDFDKFDS;
    public Integer pLDFDKFDS;
    public Integer PP5GVD3;
    public String PT2ULS4;
    public Integer PT2WZD6;
    public String PT9KQH5;
    public String pU1PCY7;
    /**
     * PUJDFNDF and pUJDFNDF form another pair of keys that differ only in case; setPUJDFNDF
     * reaches only the upper-case one.
     */
    public Integer PUJDFNDF;
    public Integer pUJDFNDF;
    public String PW5BOZ9;
    public String QB0XJG1;
    public String QL5IWX7;
    public String QN1SPD5;
    public String QP3TOW9;
    public Integer QS7SPV4;
    public String QU8WGI4;
    /**
     * RANDOM and rANDOM are two keys; setRANDOM writes only RANDOM, and rANDOM is filled only
     * through the field.
     */
    public String RANDOM;
    public String rANDOM;
    public String RFFGFSDFS;
    public String RJ3YJV5;
    public String RN9WEH3;
    public String RP0IEU3;
    public Integer RT6ICX8;
    public String SA5YCO1;
    public String SF1FQR5;
    public Integer SG2PEU9;
    public String sGHR6YF;
    public String SHY546H;
    public String SJ9SBA6;
    public String SP2THH1;
    public String SS2VNC8;
    public String SWE45643G;
    public String SZ1PGF0;
    public String TA4GOG5;
    public String TC4PMX8;
    public String TH6LUI7;
    public Integer TK7WOT6;
    public String TL9VVW4;
    public Integer TM2UFK8;
    public Integer TP7ASK3;
    public String tT0DDE6;
    public Integer TZ4GDF9;
    public String UK7KYV6;
    public String UL0EIC6;
    public Integer UN5WQC1;
    public String UQ5QZC6;
    public Integer UR2HQW8;
    public String UW3DWA8;
    public String UY7RAU4;
    public String VI6AYQ0;
    public String VP2RCT6;
    public String VX5IPJ3;
    public String W54EYW4;
    public Integer WA7KPC3;
    public String WB7WXY1;
    public String wL9HJR0;
    public String WM3VUH0;
    public String WO6TAL7;
    public String WO6YFB2;
    public String WR6OQI7;
    public String WX8UMG5;
    public String XA7QQN2;
    public String XD3BNH6;
    public String XD8ROB7;
    public String XG9ZOK2;
    public String XN1AIW6;
    public String XN8OKC1;
    public Integer XT9NZX3;
    public String XU4ICD0;
    public Integer XW6RBV4;
    public String XX3PWH1;
    public String xX7EGG2;
    public String XZ0KBJ8;
    public Integer YA7KUR2;
    public String YB1YWY5;
    public String YN8OMV8;
    public String YP1XJF1;
    public String YS7QNQ5;
    public String YT7UFE9;
    public String YW0YYR8;
    public Integer YW9UTB6;
    public String YZ8LFX5;
    public String ZA8MHX9;
    public String ZB8XEV5;
    public String ZC9QXX6;
    public String ZE4GVG7;
    public String ZF9AAV4;
    public String ZM6QUO2;
    public String ZR2NZX8;
    /**
     * Like the other lower-case fields, zZ2USC9 is reached only through direct assignment.
     */
    public String zZ2USC9;

    /**
     * Each setter assigns its field and returns void, so calls cannot be chained; passing null
     * removes the key from the next body built from this object.
     */
    public void setADMKLOM(Integer value) { this.ADMKLOM = value; }
    public void setAH2WPA2(Integer value) { this.AH2WPA2 = value; }
    public void setAH5HAZ4(Integer value) { this.AH5HAZ4 = value; }
    public void setAP5FXC4(Integer value) { this.AP5FXC4 = value; }
    public void setBC4YEC1(String value) { this.BC4YEC1 = value; }
    public void setBK2SBD8(String value) { this.BK2SBD8 = value; }
    public void setBO2OTL6(String value) { this.BO2OTL6 = value; }
    public void setBO2ZQE1(String value) { this.BO2ZQE1 = value; }
    public void setBU7RZT0(String value) { this.BU7RZT0 = value; }
    public void setBZ7OIH6(String value) { this.BZ7OIH6 = value; }
    public void setCC0UBH4(String value) { this.CC0UBH4 = value; }
    public void setCFT7YR5Y(String value) { this.CFT7YR5Y = value; }
    public void setCH7ORH0(String value) { this.CH7ORH0 = value; }
    public void setCI0VGY8(String value) { this.CI0VGY8 = value; }
    public void setCJ5XQR9(String value) { this.CJ5XQR9 = value; }
    public void setCN6YVF2(Integer value) { this.CN6YVF2 = value; }
    public void setCO2JQD7(Integer value) { this.CO2JQD7 = value; }
    public void setDE3ZET1(String value) { this.DE3ZET1 = value; }
    public void setDE7WUI3(String value) { this.DE7WUI3 = value; }
    public void setDFT645HHH(String value) { this.DFT645HHH = value; }
    public void setDGGFDGDH(String value) { this.DGGFDGDH = value; }
    public void setDNHFTYURT(String value) { this.DNHFTYURT = value; }
    public void setDO4OEF1(Integer value) { this.DO4OEF1 = value; }
    public void setDR6HHJ(String value) { this.DR6HHJ = value; }
    public void setDS9GFT6(Integer value) { this.DS9GFT6 = value; }
    public void setEI0OWP1(String value) { this.EI0OWP1 = value; }
    public void setEN2UGP8(String value) { this.EN2UGP8 = value; }
    public void setET5FTU5(String value) { this.ET5FTU5 = value; }
    public void setFC7NFA8(String value) { this.FC7NFA8 = value; }
    public void setFDGFDGF(String value) { this.FDGFDGF = value; }
    public void setFDTRY456HH(Integer value) { this.FDTRY456HH = value; }
    public void setFE3YVR2(String value) { this.FE3YVR2 = value; }
    public void setFI7DTI7(String value) { this.FI7DTI7 = value; }
    public void setFK7GJY3(String value) { this.FK7GJY3 = value; }
    public void setFS7EOS2(String value) { this.FS7EOS2 = value; }
    public void setGA6AVT2(String value) { this.GA6AVT2 = value; }
    public void setGFD56GHG(Integer value) { this.GFD56GHG = value; }
    public void setGFGFW(String value) { this.GFGFW = value; }
    public void setGM3HFC5(String value) { this.GM3HFC5 = value; }
    public void setH456RFHGGF(String value) { this.H456RFHGGF = value; }
    public void setHF56YHH(String value) { this.HF56YHH = value; }
    public void setHF654GFHFGH(String value) { this.HF654GFHFGH = value; }
    public void setHFCGH54G(String value) { this.HFCGH54G = value; }
    public void setHJJ56H(Integer value) { this.HJJ56H = value; }
    public void setHJRDT4RT(Integer value) { this.HJRDT4RT = value; }
    public void setHO5CBY8(String value) { this.HO5CBY8 = value; }
    public void setHRT646HGF(String value) { this.HRT646HGF = value; }
    public void setID2HWL8(String value) { this.ID2HWL8 = value; }
    public void setIL8SGA8(String value) { this.IL8SGA8 = value; }
    /**
     * Fills image1, the lower-case key; no other field is touched.
     */
    public void setImage1(String value) { this.image1 = value; }
    public void setIR9ELU9(String value) { this.IR9ELU9 = value; }
    public void setIT9VGI4(String value) { this.IT9VGI4 = value; }
    public void setIU2TRE2(String value) { this.IU2TRE2 = value; }
    public void setIX5JFC9(String value) { this.IX5JFC9 = value; }
    public void setIY8BSG7(String value) { this.IY8BSG7 = value; }
    public void setJT0HIX0(String value) { this.JT0HIX0 = value; }
    public void setJT0QLN4(String value) { this.JT0QLN4 = value; }
    public void setKE3KIS1(Integer value) { this.KE3KIS1 = value; }
    public void setKK0HRL5(String value) { this.KK0HRL5 = value; }
    public void setKW8MKP8(String value) { this.KW8MKP8 = value; }
    public void setKX3SMI9(String value) { this.KX3SMI9 = value; }
    public void setKX9VAT5(String value) { this.KX9VAT5 = value; }
    public void setKY0YUG5(String value) { this.KY0YUG5 = value; }
    public void setLI1GUI3(String value) { this.LI1GUI3 = value; }
    public void setLJ0KXO7(String value) { this.LJ0KXO7 = value; }
    public void setLO0YDI3(Integer value) { this.LO0YDI3 = value; }
    public void setLS4NLG9(String value) { this.LS4NLG9 = value; }
    public void setLW7YAV5(String value) { this.LW7YAV5 = value; }
    public void setMA6PZN2(String value) { this.MA6PZN2 = value; }
    public void setMR3LDG3(String value) { this.MR3LDG3 = value; }
    public void setMV1JZW8(String value) { this.MV1JZW8 = value; }
    public void setMV9GPY9(Integer value) { this.MV9GPY9 = value; }
    public void setND4PZY5(String value) { this.ND4PZY5 = value; }
    public void setNF9ARY6(String value) { this.NF9ARY6 = value; }
    public void setNI6QET8(String value) { this.NI6QET8 = value; }
    public void setNP5WOC5(String value) { this.NP5WOC5 = value; }
    public void setNQ3DUT1(String value) { this.NQ3DUT1 = value; }
    public void setNT1DYZ1(String value) { this.NT1DYZ1 = value; }
    public void setNY5RGR0(String value) { this.NY5RGR0 = value; }
    public void setNZ4KOA4(String value) { this.NZ4KOA4 = value; }
    public void setOA2RJO9(String value) { this.OA2RJO9 = value; }
    public void setOC7KEG9(String value) { this.OC7KEG9 = value; }
    public void setOD5PAT5(Integer value) { this.OD5PAT5 = value; }
    public void setOE6LQR2(String value) { this.OE6LQR2 = value; }
    public void setOF1DKW0(String value) { this.OF1DKW0 = value; }
    public void setOM6XZY3(String value) { this.OM6XZY3 = value; }
    public void setOP9QIN7(String value) { this.OP9QIN7 = value; }
    public void setOT3ZXE3(Integer value) { this.OT3ZXE3 = value; }
    public void setPC9FWX6(String value) { this.PC9FWX6 = value; }
    /**
     * Writes only the upper-case PLDFDKFDS; pLDFDKFDS keeps its value.
     */
    public void setPLDFDKFDS(Integer value) { this.PLDFDKFDS = value; }
    public void setPP5GVD3(Integer value) { this.PP5GVD3 = value; }
    public void setPT9KQH5(String value) { this.PT9KQH5 = value; }
    /**
     * Writes only PUJDFNDF; pUJDFNDF keeps its value.
     */
    public void setPUJDFNDF(Integer value) { this.PUJDFNDF = value; }
    public void setPW5BOZ9(String value) { this.PW5BOZ9 = value; }
    public void setQB0XJG1(String value) { this.QB0XJG1 = value; }
    public void setQL5IWX7(String value) { this.QL5IWX7 = value; }
    public void setQN1SPD5(String value) { this.QN1SPD5 = value; }
    public void setQP3TOW9(String value) { this.QP3TOW9 = value; }
    public void setQS7SPV4(Integer value) { this.QS7SPV4 = value; }
    public void setQU8WGI4(String value) { this.QU8WGI4 = value; }
    /**
     * Writes only RANDOM; rANDOM keeps its value.
     */
    public void setRANDOM(String value) { this.RANDOM = value; }
    public void setRFFGFSDFS(String value) { this.RFFGFSDFS = value; }
    public void setRN9WEH3(String value) { this.RN9WEH3 = value; }
    public void setRP0IEU3(String value) { this.RP0IEU3 = value; }
    public void setSA5YCO1(String value) { this.SA5YCO1 = value; }
    public void setSF1FQR5(String value) { this.SF1FQR5 = value; }
    public void setSG2PEU9(Integer value) { this.SG2PEU9 = value; }
    public void setSHY546H(String value) { this.SHY546H = value; }
    public void setSJ9SBA6(String value) { this.SJ9SBA6 = value; }
    public void setSP2THH1(String value) { this.SP2THH1 = value; }
    public void setSS2VNC8(String value) { this.SS2VNC8 = value; }
    public void setSWE45643G(String value) { this.SWE45643G = value; }
    public void setSZ1PGF0(String value) { this.SZ1PGF0 = value; }
    public void setTA4GOG5(String value) { this.TA4GOG5 = value; }
    public void setTC4PMX8(String value) { this.TC4PMX8 = value; }
    public void setTL9VVW4(String value) { this.TL9VVW4 = value; }
    public void setTZ4GDF9(Integer value) { this.TZ4GDF9 = value; }
    public void setUK7KYV6(String value) { this.UK7KYV6 = value; }
    public void setUR2HQW8(Integer value) { this.UR2HQW8 = value; }
    public void setUW3DWA8(String value) { this.UW3DWA8 = value; }
    public void setVI6AYQ0(String value) { this.VI6AYQ0 = value; }
    public void setVP2RCT6(String value) { this.VP2RCT6 = value; }
    public void setVX5IPJ3(String value) { this.VX5IPJ3 = value; }
    public void setWA7KPC3(Integer value) { this.WA7KPC3 = value; }
    public void setWB7WXY1(String value) { this.WB7WXY1 = value; }
    public void setWO6TAL7(String value) { this.WO6TAL7 = value; }
    public void setWR6OQI7(String value) { this.WR6OQI7 = value; }
    public void setWX8UMG5(String value) { this.WX8UMG5 = value; }
    public void setXA7QQN2(String value) { this.XA7QQN2 = value; }
    public void setXD3BNH6(String value) { this.XD3BNH6 = value; }
    public void setXD8ROB7(String value) { this.XD8ROB7 = value; }
    public void setXG9ZOK2(String value) { this.XG9ZOK2 = value; }
    public void setXN1AIW6(String value) { this.XN1AIW6 = value; }
    public void setXT9NZX3(Integer value) { this.XT9NZX3 = value; }
    public void setXU4ICD0(String value) { this.XU4ICD0 = value; }
    public void setXW6RBV4(Integer value) { this.XW6RBV4 = value; }
    public void setXZ0KBJ8(String value) { this.XZ0KBJ8 = value; }
    public void setYB1YWY5(String value) { this.YB1YWY5 = value; }
    public void setYN8OMV8(String value) { this.YN8OMV8 = value; }
    public void setYP1XJF1(String value) { this.YP1XJF1 = value; }
    public void setYS7QNQ5(String value) { this.YS7QNQ5 = value; }
    public void setYT7UFE9(String value) { this.YT7UFE9 = value; }
    public void setYZ8LFX5(String value) { this.YZ8LFX5 = value; }
    public void setZA8MHX9(String value) { this.ZA8MHX9 = value; }
    public void setZB8XEV5(String value) { this.ZB8XEV5 = value; }
    public void setZC9QXX6(String value) { this.ZC9QXX6 = value; }
    public void setZE4GVG7(String value) { this.ZE4GVG7 = value; }
    /**
     * Nothing here clears fields, so an object reused for a second request sends every key set for
     * the first as well, unless each is set back to null.
     */
    public void setZR2NZX8(String value) { this.ZR2NZX8 = value; }
}
