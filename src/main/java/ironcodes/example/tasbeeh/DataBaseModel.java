package ironcodes.example.tasbeeh;

/** A saved dhikr: its title, its target count and how far it has been counted. */
public class DataBaseModel {
    private final int id;
    private final String title;
    private final int count;
    private final int current;

    public DataBaseModel(int id, String title, int count, int current) {
        this.id = id;
        this.title = title;
        this.count = count;
        this.current = current;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public int getCurrent() {
        return current;
    }

    @Override
    public String toString() {
        return title + " (" + current + "/" + count + ")";
    }
}
