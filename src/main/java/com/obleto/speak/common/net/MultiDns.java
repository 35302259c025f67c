/*
 * Supplies OkHttp with host addresses through its Dns interface, retrying once per entry in
 * dnsServers and throwing UnknownHostException when every attempt fails.
 */
package com.obleto.speak.common.net;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 *  <pre>
 *      @describe：自定义 DNS 解析器（MultiDns）
 *  </pre>
 */
public class MultiDns implements Dns {
    private List<String> dnsServers;

    public MultiDns() {
        // 阿里 DNS:223.5.5.5 Google DNS:8.8.8.8   Google DNS:8.8.4.4  Cloudflare DNS:1.1.1.1
        dnsServers = Arrays.asList("223.5.5.5", "8.8.8.8","8.8.4.4", "1.1.1.1");
    }

    public MultiDns(List<String> dnsServers) {
        Arrays.asList("223.5.5.5", "8.8.8.8","8.8.4.4", "1.1.1.1");
        this.dnsServers = dnsServers;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        for (String server : dnsServers) {
            try {
                // Each attempt resolves through InetAddress.getAllByName with the system resolver;
                // the loop variable is not passed to it, so the list size only sets the number of
                // attempts, and an empty list fails at once.
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                return Arrays.asList(addresses);
            } catch (UnknownHostException e) {
                // 失败后重试
            }
        }
        throw new UnknownHostException("DNS lookup failed for " + hostname + " using all provided DNS servers");
    }
}
