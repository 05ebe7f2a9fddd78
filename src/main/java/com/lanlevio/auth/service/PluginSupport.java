package com.lanlevio.auth.service;

/**
 * Base class of plugins.
 */
public class PluginSupport {
}
