/*
 * Holds a category's numeric id, title and ordering value as a plain bean. toString returns only
 * the title, so widgets that display objects through toString show the title.
 */
package drarafen.jirou.gongjulei;

public class Category {
	private int cid;
    private String title;
    private int sequnce;

    /**
     * Leaves cid and sequnce at 0 and title null.
     */
    public Category() {}

    /**
     * With this constructor sequnce stays 0.
     */
    public Category(int cid, String title) {
        this.cid = cid;
        this.title = title;
    }

    public Category(int cid, String title, int sequnce) {
        super();
        this.cid = cid;
        this.title = title;
        this.sequnce = sequnce;
    }

    public int getCid() {
        return cid;
    }

    public int getSequnce() {
        return sequnce;
    }

    public String getTitle() {
        return title;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setSequnce(int sequnce) {
        this.sequnce = sequnce;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
