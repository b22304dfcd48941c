package unnamed;

import com.game.gdx.desktop.DesktopPlatform;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The desktop platform stand-in that also records the calls the game makes on the device (web
 * pages, dialling, SMS, purchases), one line each, so tests can see them; web pages are not opened.
 */
final class RecordingPlatform extends DesktopPlatform {
    static final RecordingPlatform INSTANCE = new RecordingPlatform();

    final List<String> calls = new CopyOnWriteArrayList<String>();

    private RecordingPlatform() {
    }

    /** Whether a call starting with the text was made, waiting up to the given seconds. */
    boolean called(String start, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        do {
            for (String call : calls) {
                if (call.startsWith(start)) {
                    return true;
                }
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    @Override
    public void openWebPage(String title, String url) {
        calls.add("openWebPage " + title + " " + url);
    }

    @Override
    public void openAlbum() {
        calls.add("openAlbum");
        super.openAlbum();
    }

    @Override
    public void dial(String phone) {
        calls.add("dial " + phone);
        super.dial(phone);
    }

    @Override
    public void sendMessage(String body, String number) {
        calls.add("sendMessage " + body + " " + number);
        super.sendMessage(body, number);
    }

    @Override
    public void purchase(String sku) {
        calls.add("purchase " + sku);
        super.purchase(sku);
    }
}
