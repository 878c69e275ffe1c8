package com.ixvitix.pat.pat.SFR;

/**
 * Response side of an exchange. It also carries an integer return code, separate from the header's
 * string XXX_COD_RET.
 */
public class SFRResponse extends SFRExchange {

    /** <em>urcode</em>
     *  return code after treatment of the message, 0 by default
     */
    private int urcode=0;

    public SFRResponse() {
        super();
        this.urcode = 0;
    }

    public SFRResponse(SFRD s, SFRT h){
        // The code defaults to 0 when none is given, the same as the no-argument constructor.
        this(s,h,0);
    }

    public SFRResponse(SFRD s, SFRT h, int urcode) {
        super(s, h);
        this.urcode = urcode;
    }

    @Override
    public String extensionTraceUD32() {
        return ".rud32";
    }

    /**
     * @param newurcode the urcode to set
     */
    public void setUrcode(int newurcode) {
        this.urcode = newurcode;
    }
    /**
     * @return the urcode
     */
    public int getUrcode() {
        return urcode;
    }

}
