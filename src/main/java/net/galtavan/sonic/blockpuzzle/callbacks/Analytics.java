package net.galtavan.sonic.blockpuzzle.callbacks;

/**
 * Receives named events with one value each, for the platform's analytics service.
 */
public interface Analytics {

    void logEvent(String name, String value);
}
