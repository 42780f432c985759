package com.dalsalor.yiyuan.bean.vpn;

/**
 * The interface only holds CONFIG, which is implicitly public, static and final. Because it is a
 * compile-time constant String, the compiler copies its value into every class that uses it, so
 * those classes must be recompiled after the JSON is edited. The text is built from string pieces
 * joined with +, so each inner quote must stay escaped as \" and each piece keeps its \n. A lost
 * escape breaks the Java source, and a lost comma gives JSON a parser rejects. Sniffing lets the
 * proxy swap a raw IP destination for the host name seen in HTTP or TLS, which the domain rules
 * then match.
 */
public interface Config {

    // Client proxy configuration in JSON: local SOCKS inbound, direct and vmess outbounds, routing rules
    String CONFIG = "{\n" +
            "    \"dns\": {\n" +
            "        \"hosts\": {},\n" +
            "        \"servers\": []\n" +
            "    },\n" +
            "    \"inbounds\": [\n" +
            "        {\n" +
            "            \"port\": 10808,\n" +
            "            \"listen\": \"127.0.0.1\",\n" +
            "            \"protocol\": \"socks\",\n" +
            "            \"sniffing\": {\n" +
            "                \"enabled\": true,\n" +
            "                \"destOverride\": [\n" +
            "                    \"http\",\n" +
            "                    \"tls\"\n" +
            "                ]\n" +
            "            },\n" +
            "            \"settings\": {\n" +
            "                \"auth\": \"noauth\",\n" +
            "                \"udp\": true\n" +
            "            },\n" +
            "            \"tag\": \"proxy-in\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"outbounds\": [\n" +
            "        {\n" +
            "            \"protocol\": \"freedom\",\n" +
            "            \"settings\": {\n" +
            "                \"domainStrategy\": \"AsIs\"\n" +
            "            },\n" +
            "            \"tag\": \"direct\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"mux\": {\n" +
            "                \"enabled\": false\n" +
            "            },\n" +
            "            \"protocol\": \"vmess\",\n" +
            "            \"settings\": {\n" +
            "                \"vnext\": [\n" +
            "                    {\n" +
            "                        \"address\": \"203.0.113.10\",\n" +
            "                        \"port\": 9233,\n" +
            "                        \"users\": [\n" +
            "                            {\n" +
            "                                \"id\": \"00000000-0000-0000-0000-000000000000\",\n" +
            "                                \"alterId\": 64,\n" +
            "                                \"level\": 8,\n" +
            "                                \"security\": \"auto\"\n" +
            "                            }\n" +
            "                        ]\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            \"streamSettings\": {\n" +
            "                \"network\": \"ws\",\n" +
            "                \"security\": \"\",\n" +
            "                \"tlsSettings\": {\n" +
            "                    \"allowInsecure\": true,\n" +
            "                    \"serverName\": \"\"\n" +
            "                },\n" +
            "                \"wsSettings\": {\n" +
            "                    \"connectionReuse\": true,\n" +
            "                    \"headers\": {\n" +
            "                        \"Host\": \"\"\n" +
            "                    },\n" +
            "                    \"path\": \"/\"\n" +
            "                }\n" +
            "            },\n" +
            "            \"tag\": \"proxy-china\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"policy\": {\n" +
            "        \"levels\": {\n" +
            "            \"0\": {\n" +
            "                \"bufferSize\": 1024\n" +
            "            }\n" +
            "        }\n" +
            "    },\n" +
            "    \"routing\": {\n" +
            "        \"domainStrategy\": \"IPIfNonMatch\",\n" +
            "        \"rules\": [\n" +
            "            {\n" +
            "                \"protocol\": [\n" +
            "                    \"bittorrent\"\n" +
            "                ],\n" +
            "                \"type\": \"field\",\n" +
            "                \"outboundTag\": \"block\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"domain\": [\n" +
            "                    \"geosite:cn\"\n" +
            "                ],\n" +
            "                \"outboundTag\": \"proxy-china\",\n" +
            "                \"type\": \"field\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"ip\": [\n" +
            "                    \"geoip:cn\"\n" +
            "                ],\n" +
            "                \"outboundTag\": \"proxy-china\",\n" +
            "                \"type\": \"field\"\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "}";
}
