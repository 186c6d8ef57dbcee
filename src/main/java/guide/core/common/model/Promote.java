package guide.core.common.model;

/** One promoted app from the promote list: {"name": ..., "link": ...}. */
public class Promote {

    public final String name;
    public final String link;

    public Promote(String name, String link) {
        this.name = name;
        this.link = link;
    }
}
