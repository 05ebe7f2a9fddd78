/*
 * Declares a plugin type adding nothing to PluginSupport's inherited behaviour.
 */
package com.lanlevio.db.plugin;

import com.lanlevio.auth.service.PluginSupport;

public class MybatisPlugin extends PluginSupport {
}
