package config

// One CryptoConfig per request tag that app.security.config.CryptoConfigProvider registers.
class LiCryptoConfig : CryptoConfig("li_tag")

class McpCryptoConfig : CryptoConfig("mcp_tag")

class SpbCryptoConfig : CryptoConfig("spb_tag")

class PushCryptoConfig : CryptoConfig("push_tag")

class ThemeCryptoConfig : CryptoConfig("theme_tag")

class AiCryptoConfig : CryptoConfig("ai_tag")
