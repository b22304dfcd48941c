/*
 * Loads and holds the game's texture atlases, bitmap fonts and sounds through one libGDX
 * AssetManager, and generates fonts from OTF files with FreeType on request, caching them by size
 * and type. The expected order starts with loadLoadingAssets, which blocks until the loading atlas
 * is ready. Then queueTextures and queueSounds run, followed by polling with update and
 * getProgress. Last comes finishAndBind, which blocks for anything left and fills the atlas and
 * font fields. Field getters return null until their field is bound. dispose unloads the assets
 * and disposes every cached generated font.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.Hashtable;
import java.util.Iterator;

public class GameAssets implements AssetErrorListener, Disposable {

    /**
     * Log tag for the asset error and missing-region messages.
     */
    public static final String TAG = GameAssets.class.getName();

    private AssetManager assetManager;

    private TextureAtlas loadingAtlas;
    private TextureAtlas backgroundAtlas;
    private TextureAtlas commonAtlas;
    private TextureAtlas bobaiAtlas;

    private BitmapFont regularFont;
    private BitmapFont semiboldFont;
    private BitmapFont titleFont;

    private BitmapFont ingameFont;
    private BitmapFont gameStatusFont;
    private BitmapFont scoreActiveFont;
    private BitmapFont scoreInactiveFont;

    /**
     * Holds generated fonts keyed by "size-type", for example "20-REGULAR"; getFont creates it
     * lazily and dispose sets it back to null.
     */
    private Hashtable<String, BitmapFont> fontCache;

    public TextureAtlas getCommonAtlas() {
        return commonAtlas;
    }

    public TextureAtlas getBobaiAtlas() {
        return bobaiAtlas;
    }

    public GameAssets() {
        assetManager = new AssetManager();
        // With this listener set, the AssetManager reports a failed load to error() instead of
        // throwing.
        assetManager.setErrorListener(this);
    }

    public AssetManager getAssetManager() {
        return assetManager;
    }

    public void loadLoadingAssets() {
        // The loading atlas is queued and finished at once, so it is usable as soon as this method
        // returns, before queueTextures starts the bulk load.
        assetManager.load("loading.txt", TextureAtlas.class);
        // The semibold font comes from FreeType through getFont, not the AssetManager, so it is
        // ready even before finishLoading returns.
        semiboldFont = this.getFont(22, "SEMIBOLD");
        assetManager.finishLoading();
        loadingAtlas = assetManager.get("loading.txt");
        Iterator<TextureAtlas.AtlasRegion> it = loadingAtlas.getRegions().iterator();

        // Every region's page texture gets linear filtering so it stays smooth when scaled;
        // regions sharing a page set the same texture again.
        while (it.hasNext()) {
            TextureAtlas.AtlasRegion region = it.next();
            region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }

    /**
     * Only queues the assets; none of these fields is filled until finishAndBind runs, even when
     * update has already returned true.
     */
    public void queueTextures() {
        assetManager.load("common.txt", TextureAtlas.class);
        assetManager.load("background.txt", TextureAtlas.class);
        assetManager.load("bobai.txt", TextureAtlas.class);
        assetManager.load("fonts/font_title_28.fnt", BitmapFont.class);
        assetManager.load("fonts/score_active-export.fnt",BitmapFont.class);
        assetManager.load("fonts/score_inactive-export.fnt",BitmapFont.class);
        assetManager.load("fonts/ingame_font-export.fnt", BitmapFont.class);
        assetManager.load("fonts/game_status_font-export.fnt", BitmapFont.class);
    }

    /**
     * No field holds these sounds; they stay in the AssetManager under these paths until dispose
     * clears it.
     */
    public void queueSounds() {
        assetManager.load("sound/screen_change.mp3", Sound.class);
        assetManager.load("sound/button_click.mp3", Sound.class);
        assetManager.load("sound/close_click.mp3", Sound.class);
        assetManager.load("sound/pop.mp3", Sound.class);
        assetManager.load("sound/countdown_over.mp3", Sound.class);
        assetManager.load("sound/card_deal_1.mp3", Sound.class);

        assetManager.load("sound/sound_deal_10.wav", Sound.class);
        assetManager.load("sound/sound_deal_13.wav", Sound.class);
        assetManager.load("sound/sound_deal_3.wav", Sound.class);
        assetManager.load("sound/arrange_card.mp3", Sound.class);
        assetManager.load("sound/fold_card.mp3", Sound.class);
        assetManager.load("sound/game_finished.mp3", Sound.class);
        assetManager.load("sound/gui_bai.mp3", Sound.class);
        assetManager.load("sound/ha_phom.mp3", Sound.class);
        assetManager.load("sound/phom_an_quan.mp3", Sound.class);
        assetManager.load("sound/throw_card.mp3", Sound.class);
        assetManager.load("sound/turn_card.mp3", Sound.class);
        assetManager.load("sound/win.wav", Sound.class);
        assetManager.load("sound/xep_bai.mp3", Sound.class);

        assetManager.load("sound/cash.mp3", Sound.class);
        assetManager.load("sound/spin.mp3", Sound.class);
        assetManager.load("sound/stop1.wav", Sound.class);
    }

    public void finishAndBind() {
        // Blocks until every queued asset is loaded; get below throws for any path that was not
        // queued, so queueTextures must run first.
        assetManager.finishLoading();

        commonAtlas = assetManager.get("common.txt");
        backgroundAtlas = assetManager.get("background.txt");
        bobaiAtlas = assetManager.get("bobai.txt");

        // Only the bobai atlas and the bitmap fonts get linear filtering here; the common and
        // background atlases keep their default filter.
        for (TextureAtlas.AtlasRegion region : bobaiAtlas.getRegions()) {
            region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        // The regular font comes from FreeType through getFont, not from the AssetManager, and
        // shares the font cache.
        regularFont = this.getFont(20, "REGULAR");
        titleFont = assetManager.get("fonts/font_title_28.fnt");

        for (TextureRegion region : titleFont.getRegions()) {
            region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        ingameFont = assetManager.get("fonts/ingame_font-export.fnt");

        for (TextureRegion region : ingameFont.getRegions()) {
            region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        gameStatusFont = assetManager.get("fonts/game_status_font-export.fnt");
        for (TextureRegion region : gameStatusFont.getRegions()) {
            region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        scoreActiveFont = assetManager.get("fonts/score_active-export.fnt");
        for (TextureRegion region : scoreActiveFont.getRegions()) {
            region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        scoreInactiveFont = assetManager.get("fonts/score_inactive-export.fnt");
        for (TextureRegion region : scoreInactiveFont.getRegions()) {
            region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }

    @Override
    public void dispose() {
        // unload throws for an asset that is not loaded, for example when dispose runs before
        // finishAndBind. The first such throw skips the remaining unloads, but clear below still
        // releases whatever is left.
        try {
            assetManager.unload("loading.txt");
            assetManager.unload("background.txt");
            assetManager.unload("common.txt");
            assetManager.unload("bobai.txt");
            assetManager.unload("fonts/font_title_28.fnt");
            assetManager.unload("fonts/ingame_font-export.fnt");
            assetManager.unload("fonts/game_status_font-export.fnt");
            assetManager.unload("fonts/score_active-export.fnt");
            assetManager.unload("fonts/score_inactive-export.fnt");
        } catch (GdxRuntimeException e) {
            e.printStackTrace();
        }
        // clear also releases the sounds, which have no unload call above.
        assetManager.clear();

        // This loop needs getFont to have created the cache, which loadLoadingAssets does through
        // its semibold font.
        for (BitmapFont font : fontCache.values()) {
            font.dispose();
        }
        fontCache.clear();
        // Setting the cache to null lets a later getFont start a fresh cache.
        fontCache = null;
    }

    @Override
    public void error(AssetDescriptor assetDescriptor, Throwable throwable) {
        // Only logs the failed file name and the cause.
        Gdx.app.error(TAG, "Couldn't load asset '" + assetDescriptor.fileName + "'", throwable);
    }

    /**
     * Advances loading and returns true once every queued asset is done; it binds no fields, so
     * finishAndBind is still needed afterwards.
     */
    public boolean update() {
        return assetManager.update();
    }

    public void finishLoading() {
        assetManager.finishLoading();
    }

    /**
     * Fraction of the queued assets loaded so far, from 0 to 1.
     */
    public float getProgress() {
        return assetManager.getProgress();
    }

    public TextureRegion findLoadingRegion(String name) {
        return loadingAtlas.findRegion(name);
    }

    public TextureRegion findLoadingRegion(String name, int index) {
        return loadingAtlas.findRegion(name, index);
    }

    public TextureRegion findBackgroundRegion(String name) {
        return backgroundAtlas.findRegion(name);
    }

    public TextureRegion findCommonRegion(String name) {
        return commonAtlas.findRegion(name);
    }

    public TextureRegion findCommonRegion(String name, int index) {
        return commonAtlas.findRegion(name, index);
    }

    public TextureRegion findBobaiRegion(String name) {
        return bobaiAtlas.findRegion(name);
    }

    /** A region of any index, searched in the common, background, bobai and loading atlases. */
    public TextureRegion getRegion(String name) {
        return getRegion(name, -1);
    }

    /**
     * The region with this atlas index, searched in the common, background, bobai and loading
     * atlases in that order; index -1 takes a region of any index. Atlases not loaded yet are
     * skipped, so before finishAndBind only the loading atlas is searched.
     */
    public TextureRegion getRegion(String name, int index) {
        // The search order decides between atlases that share a name: a region found in common
        // wins over one in loading.
        TextureAtlas[] atlases = {commonAtlas, backgroundAtlas, bobaiAtlas, loadingAtlas};
        for (TextureAtlas atlas : atlases) {
            if (atlas == null) {
                continue;
            }
            // findRegion without an index returns the first region with that name; with an index
            // it needs an exact match, so index 2 finds a region only if one of that name has
            // index 2.
            TextureRegion region = index < 0 ? atlas.findRegion(name) : atlas.findRegion(name, index);
            if (region != null) {
                return region;
            }
        }
        // The miss is logged and null is returned to the caller.
        Gdx.app.error(TAG, "No region '" + name + "' with index " + index);
        return null;
    }

    public Drawable getTabDrawable(String name, int index) {
        return new TextureRegionDrawable(getRegion(name, index));
    }

    public BitmapFont getFont() {
        return regularFont;
    }

    /** The 22-pt semibold font; it is ready after loadLoadingAssets, before the other fonts. */
    public BitmapFont getDefaultFont() {
        return semiboldFont;
    }

    public BitmapFont getIngameFont(){return ingameFont;}

    public BitmapFont getGameStatusFont(){return gameStatusFont;}

    public BitmapFont getTitleFont(){return titleFont;}

    public BitmapFont getScoreActiveFont(){return scoreActiveFont;}

    public BitmapFont getScoreInactiveFont(){return scoreInactiveFont;}

    /**
     * Each of these getters goes through getFont, so the first call generates the font and later
     * calls reuse the cached one.
     */
    public BitmapFont getSmallFont() {
        return getFont(16, "REGULAR");
    }

    public BitmapFont getBodyFont() {
        return getFont(18, "REGULAR");
    }

    public BitmapFont getRowFont() {
        return getFont(20, "BOLDCOND");
    }

    public BitmapFont getMediumFont() {
        return getFont(22, "BOLDCOND");
    }

    public BitmapFont getCountFont() {
        return getFont(30, "BOLDCOND");
    }

    public BitmapFont getBoldFont() {
        return getFont(20, "BOLD");
    }

    public BitmapFont getLargeFont() {
        return getFont(32, "BOLD");
    }

    /**
     * Returns the cached font for this size and type, or generates it from the OTF file named by
     * the type, applies linear filtering and caches it. If generation throws, the stack trace is
     * printed, null is returned and nothing is cached, so the next call tries again.
     */
    public BitmapFont getFont(int size, String type) {
        if (fontCache == null) {
            fontCache = new Hashtable<String, BitmapFont>();
        }

        // For example getFont(22, "SEMIBOLD") uses the key "22-SEMIBOLD"; the same size with
        // another type is a separate entry.
        String key = String.format("%d-%s", size, type);

        BitmapFont font = null;
        if (fontCache.containsKey(key)) {
            font = fontCache.get(key);
        }

        if (font == null) {
            try {
                FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(String.format("fonts/MYRIADPRO-%s.OTF", type)));
                FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
                parameter.size = size;
                // Only these characters are rendered into the font: Latin letters, digits,
                // punctuation and Vietnamese letters with their diacritics; any other character in
                // a text has no glyph.
                parameter.characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
                        + "1234567890\\\"!`?'.,;:()[]{}<>|/@^$-%+=#_&~*"
                        + "đĐ"
                        + "áảãạàÁẢÃẠÀâấẩẫậầÂẤẨẪẬẦăắẳẵặằĂẮẲẴẶẰ"
                        + "éẻẽẹèÉẺẼÊẸÈêếểễệềẾỂỄỆỀ"
                        + "óỏõọòÓỎÕỌÒôốổỗộồÔỐỔỖỘỒơớởỡợờƠỚỞỠỢỜ"
                        + "íỉĩịìÍỈĨỊÌ"
                        + "ýỷỹỵỳÝỶỸỴỲ"
                        + "úủũụùÚỦŨỤÙưứửữựừƯỨỬỮỰỪ";

                font = generator.generateFont(parameter);
                // The generator is freed once the font is made; the font keeps its own texture
                // pages.
                generator.dispose();

                if (font != null) {
                    for (TextureRegion region : font.getRegions()) {
                        region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                    }
                    // Only a non-null font is stored, so the containsKey check above never yields
                    // a cached null.
                    fontCache.put(key, font);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return font;
    }
}
