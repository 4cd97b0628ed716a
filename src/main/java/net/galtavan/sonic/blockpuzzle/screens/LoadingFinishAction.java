package net.galtavan.sonic.blockpuzzle.screens;

final class LoadingFinishAction implements Runnable {

    private LoadingScreen loadingScreen;

    LoadingFinishAction(LoadingScreen loadingScreen) {
        this.loadingScreen = loadingScreen;
    }

    @Override
    public final void run() {
        // These init calls run before setScreen because the menu's show reads game.skins and
        // game.sounds.
        loadingScreen.game.sounds.load();
        loadingScreen.game.skins.load();
        loadingScreen.game.fonts.loadFont();
        loadingScreen.game.setScreen(loadingScreen.game.mainMenuScreen);
        loadingScreen.dispose();
    }
}
