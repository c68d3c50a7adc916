package app.service;

/**
 * 注册到 QfqService 的默认服务，本身不带额外能力。
 */
public class ServiceStub {
}
